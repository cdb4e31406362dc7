#!/usr/bin/env python3
"""Brings files into the build: removes the given paths (files or folders under src/main/java) from
pom.xml's <excludes>, compiles, and puts back, round by round, every one of them that fails until
the build is green. Prints what stayed out.   usage: python3 build/bring-in.py PATH...
With --refresh alone, it re-lists every file under src/main/java that is not compiled yet as excluded
(new files start out excluded)."""
import os, re, subprocess, sys

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
SRC = os.path.join(ROOT, 'src/main/java')
POM = os.path.join(ROOT, 'pom.xml')
FILE = re.compile(r'filtered-src/([^:\s]+\.(?:java|kt))')

def all_files():
    return sorted(os.path.relpath(os.path.join(r, f), SRC) for r, _, fs in os.walk(SRC) for f in fs)

def read_excludes():
    return re.findall(r'<exclude>([^<]+)</exclude>', open(POM).read())

def write_excludes(excl):
    s = open(POM).read()
    a = s.index('<excludes>') + len('<excludes>')
    b = s.index('</excludes>')
    body = ''.join(f'                    <exclude>{f}</exclude>\n' for f in sorted(set(excl)))
    open(POM, 'w').write(s[:a] + '\n' + body + '                  ' + s[b:])

def compile_errors():
    out = subprocess.run(['mvn', '-q', 'compile'], cwd=ROOT, capture_output=True, text=True)
    text = out.stdout + out.stderr
    return out.returncode == 0, sorted(set(FILE.findall(text))), text

def main(args):
    included = set(all_files()) - set(read_excludes())
    if args == ['--refresh']:
        known = set(all_files())
        write_excludes(sorted(known - included))
        return
    wanted = set()
    for p in args:
        p = os.path.relpath(os.path.abspath(p), SRC) if os.path.exists(p) else p
        wanted |= {f for f in all_files() if f == p or f.startswith(p.rstrip('/') + '/')}
    excl = set(read_excludes()) - wanted
    while True:
        write_excludes(excl)
        ok, bad, text = compile_errors()
        if ok:
            break
        drop = [f for f in bad if f in wanted and f not in excl]
        if not drop:
            print(text[-3000:])
            sys.exit('build fails outside the files brought in')
        excl |= set(drop)
    print('brought in:', len(wanted - excl), 'of', len(wanted))
    for f in sorted(wanted & excl):
        print('still out:', f)

if __name__ == '__main__':
    main(sys.argv[1:])
