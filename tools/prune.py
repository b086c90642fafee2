#!/usr/bin/env python3
"""Finds the largest set of sources that compiles, by taking out each file that fails until kotlinc and javac
both pass, and writes what it took out into out-of-build.txt (section '# pruned: ...', one reason per folder).
Run from the project root after `mvn -o -q generate-sources`. Uses tools/probe.sh build (whole tree less the
out-of-build list, every error listed). The sections written by hand above '# pruned' stay as they are.

usage: python3 tools/prune.py            # prune until green, rewrite the pruned section
       python3 tools/prune.py --reset    # first drop the pruned section (to try everything again)
"""
import collections, os, re, subprocess, sys

LIST = 'out-of-build.txt'
MARK = '# pruned:'


def read_list():
    text = open(LIST).read()
    i = text.find('\n' + MARK)
    return (text if i < 0 else text[:i + 1]), ([] if i < 0 else
            [l.split('#')[0].strip() for l in text[i + 1:].splitlines() if l.split('#')[0].strip()])


def write_list(head, pruned):
    by_dir = collections.defaultdict(list)
    for p in sorted(set(pruned)):
        by_dir[os.path.dirname(p)].append(p)
    out = [head.rstrip('\n'), '', MARK + ' sources that do not compile yet (each reaches a class or member still '
           'missing; tools/prune.py lists them anew)']
    for d in sorted(by_dir):
        all_files = [f for f in os.listdir(os.path.join('src/main/java', d))
                     if f.endswith(('.java', '.kt'))] if os.path.isdir(os.path.join('src/main/java', d)) else []
        names = sorted(os.path.basename(p) for p in by_dir[d])
        if all_files and len(names) == len(all_files) and not any(
                os.path.isdir(os.path.join('src/main/java', d, x)) for x in os.listdir(os.path.join('src/main/java', d))):
            out.append(d)
        else:
            out.extend(by_dir[d])
    open(LIST, 'w').write('\n'.join(out) + '\n')
    summarize(pruned)


def summarize(pruned):
    """Writes the count of pruned files by package into README.md, between its pruned-summary marks."""
    if not os.path.exists('README.md'):
        return
    total = collections.Counter()
    for root, _, files in os.walk('src/main/java'):
        for f in files:
            if f.endswith(('.java', '.kt')):
                total[package_of(os.path.relpath(os.path.join(root, f), 'src/main/java'))] += 1
    out = collections.Counter()
    for p in set(pruned):
        full = os.path.join('src/main/java', p)
        if os.path.isdir(full):
            for root, _, files in os.walk(full):
                for f in files:
                    if f.endswith(('.java', '.kt')):
                        out[package_of(os.path.relpath(os.path.join(root, f), 'src/main/java'))] += 1
        else:
            out[package_of(p)] += 1
    rows = ['| package | files out | of |', '|---|---|---|']
    rows += ['| `%s` | %d | %d |' % (k, out[k], total[k]) for k in sorted(out)]
    rows.append('| all | %d | %d |' % (sum(out.values()), sum(total.values())))
    text = open('README.md').read()
    start = text.find('<!-- pruned-summary')
    end = text.find('<!-- /pruned-summary -->')
    if start >= 0 and end > start:
        head = text[:text.find('\n', start) + 1]
        open('README.md', 'w').write(head + '\n'.join(rows) + '\n' + text[end:])


def package_of(path):
    parts = path.split('/')[:-1]
    return '/'.join(parts[:3] if parts[:2] in (['com', 'quavinor'], ['com', 'renvovia']) else parts[:2])


def errors():
    subprocess.run(['bash', 'tools/probe.sh', 'build'], check=False, stdout=subprocess.DEVNULL)
    kt = open('target/probe/kt.log', errors='replace').read()
    jv = open('target/probe/java.log', errors='replace').read()
    src = os.path.abspath('target/probe/src') + '/'
    bad_kt = {os.path.abspath(m) for m in re.findall(r'^(\S+?\.kt):\d+:\d+: error', kt, re.M)}
    bad_java = {m for m in re.findall(r'^(\S+?\.java):\d+: error', jv, re.M)}
    rel = lambda p: p[len(src):] if p.startswith(src) else None
    kt_ok = not re.search(r'(^e: |: error: )', kt, re.M)
    return kt_ok, {rel(p) for p in bad_kt} - {None}, {rel(p) for p in bad_java} - {None}, kt, jv


def main():
    head, pruned = read_list()
    if '--reset' in sys.argv:
        pruned = []
        write_list(head, pruned)
    for round_no in range(1, 200):
        kt_ok, bad_kt, bad_java, kt, jv = errors()
        if not kt_ok:
            if not bad_kt:
                sys.exit('prune: kotlinc failed with no file to blame:\n' + kt[-3000:])
            new = bad_kt
        else:
            new = bad_java
        print('prune: round %d: kotlin %s, %d kotlin and %d java files with errors; taking out %d'
              % (round_no, 'ok' if kt_ok else 'failing', len(bad_kt), len(bad_java), len(new)), flush=True)
        if not new:
            if 'error' in jv and re.search(r': error', jv):
                sys.exit('prune: javac failed with no file of src/main/java to blame:\n' + jv[-3000:])
            break
        pruned += sorted(new)
        write_list(head, pruned)
    print('prune: %d files taken out' % len(set(pruned)))


if __name__ == '__main__':
    main()
